package backend;

/**
 * 后台替身的接口：提现、支付宝、结算卡与资金明细
 */
class MoneyRoutes {

    private final BackendServer server;

    MoneyRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
