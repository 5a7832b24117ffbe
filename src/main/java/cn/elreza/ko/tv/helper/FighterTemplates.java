package cn.elreza.ko.tv.helper;

import android.content.Context;

import cn.elreza.ko.core.R;

/**
 * Move pages (html of the resource package) of the fighting games that have a fighter list:
 * one page for the whole game and one per fighter. The fighter lists are the string arrays of
 * entries "status|message|detail|extra", extra being the fighter's page.
 */
public final class FighterTemplates {

    private static FighterTemplates instance;

    private final Context context;

    private FighterTemplates(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FighterTemplates getInstance(Context context) {
        if (instance == null) {
            instance = new FighterTemplates(context);
        }
        return instance;
    }

    /**
     * The page of the whole game, or null when the game has no fighter list.
     */
    public static String getTemplateName(int gameId) {
        switch (gameId) {
            case 100011:
                return "fighter97.html";
            case 101923:
                return "fighter_sanguo.html";
            case 101926:
                return "fighter_old.html";
            default:
                return null;
        }
    }

    public static boolean isSupportedTemplate(int gameId) {
        return getTemplateName(gameId) != null;
    }

    /**
     * The page of the fighter at index, or null when there is none.
     */
    public String getFighterDescription(int gameId, int index) {
        int arrayRes;
        switch (gameId) {
            case 100011:
                arrayRes = R.array.ko_fighter97_info_list;
                break;
            case 101923:
                arrayRes = R.array.ko_fighter_sanguo_info_list;
                break;
            case 101926:
                arrayRes = R.array.ko_fighter_old_info_list;
                break;
            default:
                return null;
        }
        String[] fighters = context.getResources().getStringArray(arrayRes);
        if (index < 0 || index >= fighters.length) {
            return null;
        }
        String[] fields = fighters[index].split("\\|");
        return fields.length > 3 ? fields[3].trim() : null;
    }

    /**
     * Label of button A to D (index 0 to 3); the Three Kingdoms game has its own labels.
     */
    public String getButtonText(Context context, int gameId, int index) {
        int[] labels = gameId == 101923
                ? new int[]{R.string.ko_btn_a_tkw_fuc, R.string.ko_btn_b_tkw_fuc, R.string.ko_btn_c_tkw_fuc, R.string.ko_btn_d_tkw_fuc}
                : new int[]{R.string.ko_btn_a_fuc, R.string.ko_btn_b_fuc, R.string.ko_btn_c_fuc, R.string.ko_btn_d_fuc};
        return context.getString(labels[index]);
    }
}
