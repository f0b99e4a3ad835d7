// Stand-in for PRDownloader's Error: handed to onError when a download fails (HTTP status not 2xx,
// or the connection or file failed).
package com.downloader;

public class Error {
}
