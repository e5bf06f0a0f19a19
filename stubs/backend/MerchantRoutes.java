package backend;

/**
 * 后台替身的接口：大POS：商户、费率、结算卡、终端与交易量
 */
class MerchantRoutes {

    private final BackendServer server;

    MerchantRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
