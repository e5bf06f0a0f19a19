package backend;

/**
 * 后台替身的接口：团队与邀请
 */
class TeamRoutes {

    private final BackendServer server;

    TeamRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
