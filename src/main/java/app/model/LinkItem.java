package app.model;

/**
 * Holds a title, a URL and a size exactly as passed in, with no validation.
 */
public class LinkItem {
    public String title, url;
    public int size;
    public LinkItem(String title1, String url1, int size1){
        title = title1;
        url = url1;
        size = size1;
    }
}
