package com.prisatix.view.X5WebView;

/**
 * An abstract action with a path and a label, where subclasses supply execute.
 */
public abstract class WebViewAction {
    private String path;
    private String label;

    public abstract void execute();

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }
}
