/*
 * Turns the text of a single certificate into a TLS socket factory whose trust decisions rest on
 * that one certificate. The text is parsed as X.509 and stored as the only entry of a fresh key
 * store. That store seeds a trust manager factory, whose managers back a new TLS context.
 */
package com.MelleMex.Http.SSL;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 功能：用传入的证书内容生成 SSLSocketFactory<br>
 * 说明：crtStr 为证书文本（PEM 或 DER），只信任该证书
 */
public class mSSLSocketFactory {

    public static SSLSocketFactory loadCrtSockerFactory(String crtStr) throws Exception {
        // 解析证书
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Text that is not a valid certificate makes generateCertificate throw a
        // CertificateException, which reaches the caller.
        Certificate certificate = certificateFactory.generateCertificate(
                new ByteArrayInputStream(crtStr.getBytes(Charset.forName("UTF-8"))));

        // 放入空的 KeyStore
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and null password creates an empty store; setting an entry
        // before any load would throw.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("crt", certificate);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}
