/*
 * Encrypts and decrypts text with AES in CBC mode, and carries the ciphertext as Base64 strings.
 * The constructor builds both the key and the IV from one digest of the caller's key string, so
 * instances built from the same key string can read each other's output. The public string methods
 * wrap private byte-array methods. They return an empty string on any failure instead of throwing.
 */
package dev.droidx.kit.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 文本加解密工具
 */
public class AesCrypter {
    private final String CIPHER_MODE = "AES/CBC/PKCS7Padding";
    private final String KEY_ALGORITHM = "AES";

    private SecretKey aesKey;
    private String keyReal;

    /**
     * @param key 加解密秘钥, 加密与解密需使用相同的秘钥
     */
    public AesCrypter(String key) {
        keyReal = DakUtil.md5(key);
        try {
            // The key bytes are the UTF-8 encoding of the digest string, so the AES key length
            // equals that string's byte length; if building the key throws, aesKey stays null and
            // every later cipher init fails inside the catch blocks.
            aesKey = new SecretKeySpec(keyReal.getBytes("UTF-8"), KEY_ALGORITHM);
        } catch (Exception e) {
        }
    }

    /***************************************************************************************
     * AES String Data Api
     ***************************************************************************************/

    /**
     * 加密文本
     *
     * @param data
     * @return
     */
    public String encrypt(String data) {
        String ret = "";
        try {
            // getBytes uses the platform default charset here, and decrypt rebuilds the string
            // with the same default, so a round trip assumes both sides share that charset.
            byte[] dsBuf = encrypt(data.getBytes());
            // Base64.DEFAULT inserts line breaks into long output; Base64.decode in decrypt
            // accepts them.
            byte[] dbBuf = Base64.encode(dsBuf, Base64.DEFAULT);
            ret = new String(dbBuf);

        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 加密字符数组
     *
     * @param data
     * @return
     */
    private byte[] encrypt(byte[] data) throws Exception {
        byte[] ret = null;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, createIv());
            ret = cipher.doFinal(data);

        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * 解密文本
     *
     * @param data
     * @return
     */
    public String decrypt(String data) {
        String ret = "";
        try {
            byte[] eBuf = Base64.decode(data, Base64.DEFAULT);
            byte[] dBuf = decrypt(eBuf);
            // When the byte-level decrypt fails it returns null, and new String(null) throws,
            // which the catch turns into the empty result.
            ret = new String(dBuf);

        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * 解密字节数组
     *
     * @param data
     * @return
     */
    private byte[] decrypt(byte[] data) {
        byte[] ret = null;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_MODE);
            cipher.init(Cipher.DECRYPT_MODE, aesKey, createIv());
            ret = cipher.doFinal(data);

        } catch (Exception e) {
        }
        return ret;
    }


    protected IvParameterSpec createIv() {
        // Decryption can only succeed because it recomputes this same IV from the first 16
        // characters of the key digest, just as encryption did.
        return new IvParameterSpec(keyReal.substring(0, 16).getBytes());
    }

}
