/*
 * Extends GameJson and adds nothing but a private static logger.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.gm.model.GameJson;
import cn.elreza.ko.log.Logger;

public class BaseModel extends GameJson {

    private static final Logger LOG = Logger.getLogger(BaseModel.class);

}
