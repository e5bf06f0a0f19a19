package backend;

/**
 * 后台替身的接口：大POS：首页、终端库存与划拨
 */
class PosRoutes {

    private final BackendServer server;

    PosRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
