package backend;

/**
 * 后台替身的接口：代理工具：库存、邀请升级、升级记录、套餐转让
 */
class AgentRoutes {

    private final BackendServer server;

    AgentRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
