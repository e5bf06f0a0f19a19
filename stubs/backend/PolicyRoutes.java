package backend;

/**
 * 后台替身的接口：大POS：我的政策与分润模板
 */
class PolicyRoutes {

    private final BackendServer server;

    PolicyRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
