package cn.elreza.ko.support.guid;

import java.io.Serializable;

/**
 * Data of a report the server answers with an id.
 */
public class GuidData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String guid;
}
