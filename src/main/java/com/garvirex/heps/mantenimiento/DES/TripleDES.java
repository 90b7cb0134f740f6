/*
 * Encrypts and decrypts text with Triple DES in ECB mode with PKCS5 padding under a 24-byte key
 * built from three strings. The ciphertext travels as an ISO-8859-1 string, which toHexString and
 * toString turn to and from uppercase hex.
 */
package com.garvirex.heps.mantenimiento.DES;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TripleDES {

	// Cipher text as a String of one char per byte
	public String cipher(String data, String key1, String key2, String key3) throws Exception {
		byte[] bytes = crypt(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), key1, key2, key3);
		// ISO-8859-1 maps each byte 0–255 to one char, so decipher's getBytes gets back the exact
		// cipher bytes.
		return new String(bytes, StandardCharsets.ISO_8859_1);
	}

	public String decipher(String data, String key1, String key2, String key3) throws Exception {
		byte[] bytes = crypt(Cipher.DECRYPT_MODE, data.getBytes(StandardCharsets.ISO_8859_1), key1, key2, key3);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	// Encrypts with key1, decrypts with key2, encrypts with key3: the first 8 bytes of each
	private byte[] crypt(int mode, byte[] data, String key1, String key2, String key3) throws Exception {
		byte[] key = new byte[24];
		String[] keys = { key1, key2, key3 };
		for (int i = 0; i < keys.length; i++)
			System.arraycopy(keys[i].getBytes(StandardCharsets.UTF_8), 0, key, i * 8, 8);
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "DESede"));
		// A 9-byte input pads to 16 bytes, and input whose length is not a multiple of 8 fails to
		// decrypt.
		return cipher.doFinal(data);
	}

	public String toHexString(String data) {
		return HexFormat.of().withUpperCase().formatHex(data.getBytes(StandardCharsets.ISO_8859_1));
	}

	public String toString(String hex) {
		return new String(HexFormat.of().parseHex(hex), StandardCharsets.ISO_8859_1);
	}
}
