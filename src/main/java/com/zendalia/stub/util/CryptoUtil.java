/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, using a key derived from
 * the caller's key string and a constant IV. encrypt and decrypt derive the key the same way: they
 * take the MD5 of a constant prefix plus the key, hex-encode it and keep the second half. A value
 * therefore decrypts only with the key it was encrypted with. CodecUtil converts between the
 * cipher bytes and their string form.
 */
package com.zendalia.stub.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * Each digest byte becomes two uppercase hex characters, high nibble first. For byte 0xAB,
	 * masking with 0xF0 and shifting by 4 gives 10, or 'A', and the low nibble gives 11, or 'B'.
	 * Masking before the shift keeps the sign bits of negative bytes out. A 16-byte MD5 digest
	 * yields 32 characters.
	 */
	private static String md5Hex(String ciphertest)
			throws NoSuchAlgorithmException {
		MessageDigest digestor = MessageDigest.getInstance("MD5");
		digestor.update(ciphertest.getBytes());
		byte[] digestedBytes = digestor.digest();
		StringBuilder builder = new StringBuilder(digestedBytes.length * 2);
		int i;

		for (i = 0; i < digestedBytes.length; i++) {
			builder.append(HEX_DIGITS[(digestedBytes[i] & 0xF0) >>> 4]);
			builder.append(HEX_DIGITS[digestedBytes[i] & 0x0F]);
		}
		String res = builder.toString();
		return res;
	}

	public static String encrypt(String key, String content)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String md5Hex = md5Hex("KEY_SALT_PLACEHOLDER"
				+ key);
		// Keeps characters 16 to 31 of the 32-character digest. As ASCII these are 16 bytes, which
		// makes an AES-128 key.
		String skey = md5Hex.substring(md5Hex.length() / 2);
		return CodecUtil
				.encode(aesEncrypt(
						"2011121211143000",
						skey, content.getBytes()));
	}

	/**
	 * PKCS5 padding always adds 1 to 16 bytes, so 5 content bytes encrypt to 16 and 16 content
	 * bytes encrypt to 32. The IV string must encode to 16 bytes, or init throws.
	 */
	public static byte[] aesEncrypt(String iv, String skey, byte[] content)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec keySpec = new SecretKeySpec(skey.getBytes(), "AES");

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // 创建密码器
		IvParameterSpec vSpec = new IvParameterSpec(iv.getBytes());
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, vSpec);
		byte[] byteResult = cipher.doFinal(content);
		
		return byteResult;
	}

	/**
	 * Inverse of encrypt: it decodes the text with CodecUtil, derives the same skey and decrypts.
	 * A wrong key or altered text usually fails with BadPaddingException. The result is decoded
	 * with the platform default charset, the same one encrypt's getBytes used.
	 */
	public static String decrypt(String key, String content)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] byteResult = CodecUtil.decode(content
						.getBytes());
		String mdHex = CryptoUtil
				.md5Hex("KEY_SALT_PLACEHOLDER" + key);
		String skey = mdHex.substring(mdHex.length() / 2);
		String res = new String(aesDecrypt("2011121211143000", skey, byteResult));

		return res;
	}

	public static byte[] aesDecrypt(String iv, String skey, byte[] content)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec keySpec = new SecretKeySpec(skey.getBytes(), "AES");

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // 创建密码器
		IvParameterSpec vSpec = new IvParameterSpec(iv.getBytes());
		cipher.init(Cipher.DECRYPT_MODE, keySpec, vSpec);
		byte[] byteResult = cipher.doFinal(content);

		return byteResult;
	}
}
