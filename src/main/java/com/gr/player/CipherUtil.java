package com.gr.player;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM keyed from a password (SHA-256 of it). The result is Base64 of a random 12-byte IV
 * followed by the ciphertext, so it fits in JSON preferences and intent extras.
 */
class CipherUtil {

	private static final int IV_LENGTH = 12;

	static String encrypt(String password, String text) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		byte[] sealed = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
		System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	/**
	 * Any text that cannot be decrypted (null, bad Base64, too short, wrong password, altered)
	 * throws GeneralSecurityException.
	 */
	static String decrypt(String password, String text) throws GeneralSecurityException {
		byte[] data;
		try {
			data = Base64.decode(text, Base64.NO_WRAP);
		} catch (IllegalArgumentException | NullPointerException e) {
			throw new GeneralSecurityException("Not Base64", e);
		}
		if (data.length <= IV_LENGTH) {
			throw new GeneralSecurityException("Too short");
		}
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(data, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String password, byte[] iv) throws GeneralSecurityException {
		byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		return cipher;
	}
}
