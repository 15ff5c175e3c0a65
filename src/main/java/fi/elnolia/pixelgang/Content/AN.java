/*
 * Holds the string constants used as analytics event names. The private constructor stops anyone
 * creating an instance. The fields are public and not final.
 */
package fi.elnolia.pixelgang.Content;

public class AN {

    // Custom analytics names
    public static String UI = "ui_action";
    public static String USAGE = "usage_data";
    public static String CUTSCENE = "cutscene_start";

    public static String SCREEN = "show_screen";
    public static String GAME_TIME = "game_time";
    public static String STORE = "iap_store";
    public static String META = "meta";

    public static String GAME_RESULT = "game_results";

    private AN() {

    }

}
