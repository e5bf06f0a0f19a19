package backend;

/**
 * 后台替身的接口：首页、网页与消息
 */
class HomeRoutes {

    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
