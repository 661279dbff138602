/*
 * Accepts only files whose names contain a fixed marker text, so the record list skips other
 * files; the fragment is only stored.
 */
package com.dradalio.jzchongwubao.tease_dog;

import java.io.File;
import java.io.FileFilter;

class AudioFileFilter implements FileFilter {

    final RecordListFragment fragment;

    AudioFileFilter(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean accept(File f) {
        return f.getName().contains("音频文件");
    }

}
