package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public abstract class MathCustom {
	/**
	 * Assigns a Vector2 with a point calculated from a center point, a rotation
	 * in degrees and a radius.
	 */
	public static void getRadius(float radius, float x, float y, float rotation, Vector2 inputVector) {
		// The point is (x + r·cos θ, y + r·sin θ), with θ in degrees. Radius 10 at 90 degrees from
		// (0, 0) gives about (0, 10).
		inputVector.set((float) (radius * Math.cos(rotation * MathUtils.degreesToRadians)) + x, (float) (radius * Math.sin(rotation * MathUtils.degreesToRadians)) + y);
	}

	public static float getRadiusX(float radius, float x, float rotation) {
		return (float) (radius * Math.cos(rotation * MathUtils.degreesToRadians)) + x;
	}

	public static float getRadiusY(float radius, float y, float rotation) {
		return (float) (radius * Math.sin(rotation * MathUtils.degreesToRadians)) + y;
	}

	/**
	 * Approachs the maxSpeed at a rate. Finds the remaining distance and depending
	 * on the rate it approachs the value at a certain rate.
	 * 
	 * @param maxSpeed
	 *            - the maximum of the value approached
	 * @param currentSpeed
	 *            - the current value
	 * @param accelerationSpeed
	 *            - rate of acceleration towards maximum
	 * @return the next value, at most accelerationSpeed away from currentSpeed
	 */
	public static float tweenApproach(float maxSpeed, float currentSpeed, float accelerationSpeed) {
		// The step is capped at accelerationSpeed either way. Max 10, current 2, rate 3 gives 5;
		// within reach, maxSpeed is returned as is.
		float difference = maxSpeed - currentSpeed;

		if (difference > accelerationSpeed)
			maxSpeed = currentSpeed + accelerationSpeed;
		else if (difference < -accelerationSpeed)
			maxSpeed = currentSpeed - accelerationSpeed;

		return maxSpeed;

	}

}
