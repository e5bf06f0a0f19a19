package backend;

/**
 * 后台替身的接口：代理工具：提货与下级订单发货
 */
class GoodsRoutes {

    private final BackendServer server;

    GoodsRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
