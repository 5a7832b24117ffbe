package cn.elreza.ko.tv.helper;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.TvGameItem;

/**
 * the game item info mapper
 */
public class GameInfoMapper  {
    private static final Logger logger = Logger.getLogger(GameInfoMapper.class);

    /**
     * Copies each field into a new TvGameItem, passing values exactly as the getters return them.
     * gameItem must not be null. A field added to both types must also be copied here, or it keeps
     * TvGameItem's default.
     */
    public static TvGameItem convert(cn.elreza.ko.gm.game.GameItem gameItem) {
        TvGameItem gi = new TvGameItem();
        gi.setGameId(gameItem.getGameId());
        gi.setName(gameItem.getName());
        gi.setEnglishName(gameItem.getEnglishName());
        gi.setPlatform(gameItem.getPlatform());
        gi.setDownloadType(gameItem.getDownloadType());
        gi.setSaveDir(gameItem.getSaveDir());
        gi.setPackageName(gameItem.getPackageName());
        gi.setSize(gameItem.getSize());
        gi.setDownloadUrl(gameItem.getDownloadUrl());
        gi.setTask(gameItem.getTask());
        gi.setIconUrl(gameItem.getIconUrl());
        gi.setHdImage(gameItem.getPreferredIcon());
        gi.setSourceName(gameItem.getSourceName());
        gi.setLanguage(gameItem.getLanguage());
        gi.setIntro(gameItem.getIntro());
        gi.setSnapshots(gameItem.getSnapshots());
        gi.setCategories(gameItem.getCategories());
        gi.setVersionCode(gameItem.getVersionCode());
        gi.setGuideImage(gameItem.getGuideImage());
        return gi;
    }
}
