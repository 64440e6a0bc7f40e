package com.DrateZa.io;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that lets through only plain files, never subdirectories.
 */
public class FileFilenameFilter implements FilenameFilter
{
    /********************************************************************
    *
    *   Func
    *
    */
    // Accepts only entries that are regular files
    public boolean accept(File parent, String filename) {
        // The child is resolved against the parent directory, so a directory or a missing entry
        // with this name is rejected.
        return (new File(parent, filename).isFile());
    }
}
