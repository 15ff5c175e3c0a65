/*
 * Default purchase callbacks: success does nothing, and both failures only write a log line under
 * the STORE tag.
 */
package fi.elnolia.pixelgang.Utils.Backend;

import com.badlogic.gdx.Gdx;

/**
 * a callback listener
 *
 */
public class SuccessListener {

	public void paymentSuccess() {

	}

	public void paymentParseError() {
		Gdx.app.log("STORE", "PAYMENT PARSE FAILURE");
	}

	public void paymentFailure(int statusCode) {
		Gdx.app.log("STORE", "PAYMENT FAILURE WITH THE CODE " + statusCode);
	}
}
