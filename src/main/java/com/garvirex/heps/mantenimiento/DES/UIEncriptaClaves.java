/*
 * Runs text through a TripleDES instance with three fixed key strings, in either direction, from a
 * fixed-size Swing window. Each button handler trims the input field and passes it to encripta or
 * desencripta. Those write to the read-only result field, or show an error dialog on any
 * exception. The arrow button copies the result back into the input so it can be fed to the
 * opposite operation.
 */
package com.garvirex.heps.mantenimiento.DES;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class UIEncriptaClaves extends JFrame {
	/**
	 * One instance serves both operations, and every call passes the same three key fields below.
	 */
	TripleDES tdes = new TripleDES();
	/**
	 * Holds the latest output. The result field is only set after both steps succeed, so a failure
	 * leaves the previous result on screen.
	 */
	String salida = null;
	String key1 = "KEY1_PLACEHOLDER", key2 = "KEY2_PLACEHOLDER", key3 = "KEY3_PLACEHOLDER";

	public UIEncriptaClaves() {
		initComponents();
	}

	private void initComponents() {
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		txtTexto = new JTextField();
		txtResultado = new JTextField();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jButton3 = new JButton();
		jButton4 = new JButton();
		// Null layout means every component is placed by its setBounds coordinates, which fit the
		// fixed 489 by 149 frame because resizing is disabled.
		getContentPane().setLayout(null);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setTitle("Encripta Claves Triple DES");
		setResizable(false);
		jLabel1.setText("Texto");
		getContentPane().add(jLabel1);
		jLabel1.setBounds(20, 20, 70, 14);
		jLabel2.setText("Resultado");
		getContentPane().add(jLabel2);
		jLabel2.setBounds(20, 50, 80, 14);
		getContentPane().add(txtTexto);
		txtTexto.setBounds(100, 20, 180, 19);
		txtResultado.setEditable(false);
		getContentPane().add(txtResultado);
		txtResultado.setBounds(100, 50, 180, 19);
		jButton1.setText("Encripta");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton1);
		jButton1.setBounds(340, 20, 110, 23);
		jButton2.setText("Desencripta");
		jButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton2);
		jButton2.setBounds(340, 50, 110, 23);
		jButton3.setText("Salir");
		jButton3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton3);
		jButton3.setBounds(340, 80, 110, 23);
		jButton4.setText("^");
		jButton4.setMargin(new Insets(2, 1, 2, 1));
		jButton4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton4ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton4);
		jButton4.setBounds(290, 20, 20, 50);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame: on a 1920x1080 screen, x = (1920-489)/2 = 715 and y = (1080-149)/2 =
		// 465.
		setBounds((screenSize.width - 489) / 2, (screenSize.height - 149) / 2, 489, 149);
	}

	// Moves the result back into the input field
	private void jButton4ActionPerformed(ActionEvent evt) {
		txtTexto.setText(txtResultado.getText().trim());
		// Clearing the result keeps a stale value from being copied twice.
		txtResultado.setText("");
	}

	private void jButton3ActionPerformed(ActionEvent evt) {
		// Ends the JVM, just as closing the window does under EXIT_ON_CLOSE.
		System.exit(0);
	}

	private void jButton2ActionPerformed(ActionEvent evt) {
		desencripta(txtTexto.getText().trim());
	}

	private void jButton1ActionPerformed(ActionEvent evt) {
		encripta(txtTexto.getText().trim());
	}

	public static void main(String args[]) {
		// Set before the frame is created so the decoration applies to it; the frame itself is
		// built on the event dispatch thread.
		JFrame.setDefaultLookAndFeelDecorated(true);
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new UIEncriptaClaves().setVisible(true);
			}
		});
	}

	private void encripta(String data) {
		try {
			// The text is ciphered first, and the ciphered string is then converted with
			// toHexString before being trimmed and shown.
			salida = tdes.cipher(data, key1, key2, key3);
			salida = tdes.toHexString(salida).trim();
			txtResultado.setText(salida);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Error en Texto...", "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void desencripta(String data) {
		try {
			// The steps mirror encripta in reverse order: the input goes through toString first,
			// and only that converted value is deciphered.
			data = tdes.toString(data);
			salida = tdes.decipher(data, key1, key2, key3).trim();
			txtResultado.setText(salida);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Error en Texto...", "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}

	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JButton jButton4;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JTextField txtResultado;
	private JTextField txtTexto;
}
