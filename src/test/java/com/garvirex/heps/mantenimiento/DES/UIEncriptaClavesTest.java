/*
 * Clicks the window's buttons through reflection on its private fields and checks the text fields,
 * using TripleDES with the window's own keys to build and check ciphertext.
 */
package com.garvirex.heps.mantenimiento.DES;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.EventQueue;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class UIEncriptaClavesTest {
	UIEncriptaClaves window = new UIEncriptaClaves();
	TripleDES tdes = new TripleDES();

	/**
	 * A wrong name throws NoSuchFieldException.
	 */
	private Object field(String name) throws Exception {
		Field field = UIEncriptaClaves.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(window);
	}

	private JTextField text(String name) throws Exception {
		return (JTextField) field(name);
	}

	private void click(String button) throws Exception {
		JButton jButton = (JButton) field(button);
		// invokeAndWait blocks until the click's listeners finish on the event dispatch thread, so
		// the asserts that follow see their result.
		EventQueue.invokeAndWait(jButton::doClick);
	}

	@Test
	public void encriptaShowsHexAndArrowMovesItBack() throws Exception {
		text("txtTexto").setText("secreto-1");
		click("jButton1");
		// "secreto-1" is 9 bytes, padded to 16 cipher bytes, so the hex is 32 digits.
		assertEquals("E7614738D3CCF9CFB8DA9492DEAD9F2E", text("txtResultado").getText());
		click("jButton4");
		assertEquals("E7614738D3CCF9CFB8DA9492DEAD9F2E", text("txtTexto").getText());
		assertEquals("", text("txtResultado").getText());
	}

	@Test
	public void desencriptaShowsOriginalText() throws Exception {
		// "contraseña" is 11 UTF-8 bytes because ñ takes two.
		text("txtTexto").setText(tdes.toHexString(tdes.cipher("contraseña", window.key1, window.key2, window.key3)));
		click("jButton2");
		assertEquals("contraseña", text("txtResultado").getText());
	}

	@Test
	public void badInputThrows() throws Exception {
		assertThrows(IllegalArgumentException.class, () -> tdes.toString("ABC"));
		assertThrows(IllegalArgumentException.class, () -> tdes.toString("XY"));
		// Dropping one char leaves 15 bytes, not a multiple of 8, so decryption fails.
		String cut = tdes.cipher("secreto-1", window.key1, window.key2, window.key3).substring(1);
		assertThrows(Exception.class, () -> tdes.decipher(cut, window.key1, window.key2, window.key3));
	}
}
