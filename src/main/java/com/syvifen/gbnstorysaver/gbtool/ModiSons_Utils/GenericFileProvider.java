package com.syvifen.gbnstorysaver.gbtool.ModiSons_Utils;

import androidx.core.content.FileProvider;

/**
 * Empty subclass; all its behaviour comes from FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
