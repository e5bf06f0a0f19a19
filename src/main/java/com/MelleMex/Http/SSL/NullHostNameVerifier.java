/*
 * Host name verifier that accepts every host name it is asked about.
 */
package com.MelleMex.Http.SSL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 功能：不校验主机名，任何主机名都通过<br>
 * 只在加载自签证书（SetLoadCrt）时与 mSSLSocketFactory 一起使用
 */
public class NullHostNameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The session is never inspected.
        return true;
    }
}
