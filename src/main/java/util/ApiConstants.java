/*
 * API_KEY, requestParam, searchType and PARAM_A all hold the same constant. currentCategory and
 * pageType are mutable statics shared across screens; they are null until assigned and are lost
 * when the process ends.
 */
package util;

/**
 * Values sent with every API call, and the category of the video opened last.
 */
public class ApiConstants {
    public static final String API_KEY = "status_key";
    public static final String requestParam = API_KEY;
    public static final String searchType = API_KEY;
    public static final String PARAM_A = API_KEY;
    // How many random videos the player's related list asks for.
    public static final String PARAM_B = "10";
    public static final String KEY = "Video Status";
    public static String currentCategory;
    public static String pageType;
}
