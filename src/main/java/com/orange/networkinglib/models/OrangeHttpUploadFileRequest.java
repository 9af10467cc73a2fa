/*
 * Adds a name, file path, directory and extra parameters to a request. It keeps the parent's
 * defaults, so it starts as a GET expecting JSON, and paramsExtra stays null until set.
 */
package com.orange.networkinglib.models;

import java.io.File;
import java.util.HashMap;

public class OrangeHttpUploadFileRequest extends OrangeHttpRequest {

    public String name;
    public String filePath;
    public File fileDirectory;
    public HashMap<String,String> paramsExtra;

    public OrangeHttpUploadFileRequest(String url, String name, String filepath, File fileDirectory) {
        super(url);
        this.name = name;
        this.filePath = filepath;
        this.fileDirectory = fileDirectory;
    }
}
