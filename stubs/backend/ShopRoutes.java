package backend;

/**
 * 后台替身的接口：商城、升级与支付
 */
class ShopRoutes {

    private final BackendServer server;

    ShopRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
