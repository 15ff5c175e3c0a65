/*
 * Base type for cutscene groups; each subclass builds, or rebuilds, its scene in startOver.
 */
package fi.elnolia.pixelgang.Screens.Cutscenes;

import fi.elnolia.pixelgang.Screens.CustomGroup;

public abstract class Cutscene  extends CustomGroup{

	
	public abstract void startOver();

}
