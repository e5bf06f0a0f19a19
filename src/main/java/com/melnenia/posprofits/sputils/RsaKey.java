package com.melnenia.posprofits.sputils;

/**
 * The public key encrypts what SpfUtils writes; the private key decrypts it on read.
 * 这对密钥（1024位，公钥 X.509、私钥 PKCS#8，Base64）是为本次构建新生成的。
 */
public class RsaKey 
{
	/**
	 * SharedPreferences
	 * 公钥
	 *
	 */
	public static  String SpfPublicKey =
"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+xSC5tMC7yKs7tbj8QCJGifb+\n"
+"MchVfCQoP+dZNwn3Y+PhLp/bqR8kxTfLtHK7e0amSY9IKXr7/e934nN9Uea3Fx0K\n"
+"iYqzLWiAneX9Q21tE7/1VPXYQeDYXQy4NCT+mRYeEHbj5v5kU8jym8q8BasAq2H4\n"
+"43cnaYEWeV60x55rtQIDAQAB";	
		
	/**
	 * SharedPreferences
	 * 私钥
	 *
	 */
	public static  String SpfPrivateKey =
"MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAL7FILm0wLvIqzu1\n"
+"uPxAIkaJ9v4xyFV8JCg/51k3Cfdj4+Eun9upHyTFN8u0crt7RqZJj0gpevv973fi\n"
+"c31R5rcXHQqJirMtaICd5f1DbW0Tv/VU9dhB4NhdDLg0JP6ZFh4QduPm/mRTyPKb\n"
+"yrwFqwCrYfjjdydpgRZ5XrTHnmu1AgMBAAECgYAzzUupoc+ELmVw/VOSC8hC50vO\n"
+"kq4XqHIZC+FCdJOcPd+vUf3OpAn07ijMg99z0XHJzce+jKT8sGPKZg9+RDMlo1do\n"
+"xbxKJ2mIwv5SPOEMsEfUJntQSa2uuOCmn6PAzywwMuQsnRc3ZORtclRzabDCCkVj\n"
+"xP1fqWr/rWs42fOXsQJBAP1zzICzGf5dJC8s6uh5kVXsdL/uePy02ltZx3+gM49o\n"
+"2MMsH2wYnA/7DyGkdimAvu4yzx1kgbmOsWG3VQsv2csCQQDAsAfQfobGYbpGOi0Q\n"
+"2ZjcFddDYsPWb0B8uw+K/1laKZF/3YEU0n/C+PQCYRy+s5xwB6kio9BXsr0fyG1p\n"
+"+CB/AkAkP5SG75aPH4kWSilKmGBl1oyYCqY5FjCIkh2LLkFRiGBAAaZ40kg3rONs\n"
+"H1Za9zPXY2LlxEMdY8AQxqSeFfjjAkBjNL5xPBOL5BkRuzYkrMOk3KHeEeWea90Z\n"
+"2v2fpOSOJUTCPnsNC2u4KJEJAJLaJINwsqEEMq8718zDpl+e5Z9lAkEApkU9GIFZ\n"
+"4tL9oiXnKSdepDLFp6CLX2kU+wOp6Rq7wHKlirmne3nbDacu5YOo/4ubfqvEUNAR\n"
+"jvII2cgXmKkIVw==";
}
