package app.model;

/**
 * Holds a title, a dial code and a flag drawable exactly as passed in, with no validation.
 */
public class LinkItem {
    public String title, dialCode;
    public int flagRes;
    public LinkItem(String title, String dialCode, int flagRes){
        this.title = title;
        this.dialCode = dialCode;
        this.flagRes = flagRes;
    }
}
