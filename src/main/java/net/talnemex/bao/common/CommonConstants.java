/*
 * Shared integer constants; VIEW_MODEL_VARIABLE_ID is the default binding variable id for view
 * models.
 */
package net.talnemex.bao.common;

public class CommonConstants {

    public static final int DEFAULT_CODE = 9;
    public static final int VIEW_MODEL_VARIABLE_ID = 20;
    public static final int LIST_CODE = 21;
}
