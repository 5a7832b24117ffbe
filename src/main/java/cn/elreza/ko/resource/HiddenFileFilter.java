package cn.elreza.ko.resource;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 隐藏文件过滤器.
 */
public final class HiddenFileFilter implements FilenameFilter {
  /**
   * Accepts only names starting with a dot, so listing with this filter returns hidden entries,
   * not the rest.
   */
  @Override
  public boolean accept(File dir, String filename) {
    return filename.startsWith(".");
  }
}
