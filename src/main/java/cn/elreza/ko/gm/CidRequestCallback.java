/*
 * Handles the lookup response for a local ROM file by replacing the stored record for gameId with
 * one built from the response, pointing at the file's directory, name and size. When romType is 6,
 * the game's tasks are deleted too, and if the file is also a zip, a task is added that records
 * the whole file as downloaded.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.database.GameTaskDao;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gm.model.GameJson;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.util.CommonUtils;

import java.io.File;

final class CidRequestCallback extends DelegatingCallback {

    final int gameId;
    final int romType;
    final GameManager manager;
    final File romFile;

    CidRequestCallback(GameManager manager, int gameId, int romType, File romFile) {
        this.manager = manager;
        this.gameId = gameId;
        this.romType = romType;
        this.romFile = romFile;
    }

    @Override
    public final void onSuccess(Object responseObject) {
        ApiResult result = (ApiResult) responseObject;
        // Null data or an id of zero or less leaves the database unchanged.
        if (result.data != null && ((GameJson) result.data).getId() > 0) {
            GameInfo gameInfo = ((GameJson) result.data).toGameInfo();
            manager.gameDatabase.deleteGame(gameId);
            boolean arcardType = romType == 6;
            boolean zipType = "zip".equalsIgnoreCase(CommonUtils.getFileExtension(romFile.getName()));

            if (arcardType) {
                manager.gameDatabase.deleteTaskByGameId(gameId);
            }

            // Status 2 only when both flags hold, otherwise 5.
            gameInfo.setStatus((arcardType && zipType) ? 2 : 5);
            gameInfo.setFileName(romFile.getName());
            // Removes the file name but keeps the trailing separator, so "/roms/a.zip" minus
            // "a.zip" gives "/roms/".
            String path = romFile.getPath().substring(0, romFile.getPath().length() - romFile.getName().length());
            gameInfo.setFilePath(path);
            gameInfo.setFileSize(romFile.length());
            GameTaskDao.getInstance().insertGame(gameInfo);

            if (arcardType && zipType) {
                Task task = new Task();
                task.setStatus(3);
                task.setFileName(romFile.getName());
                task.setFileSize(romFile.length());
                // Downloaded size equals file size, so the task holds the whole file.
                task.setDownloadedSize(romFile.length());
                task.setDownloadUrl(gameInfo.getDownloadUrl());
                task.setLocalPath(path);
                task.setGameId(gameInfo.getGameId());
                manager.gameDatabase.insertTask(task);
            }
        }
    }
}
