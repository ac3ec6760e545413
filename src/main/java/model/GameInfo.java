package model;

/**
 * One content page. The link is a web address, or else a package name.
 */
public class GameInfo {
    public String title, text, link;
    /** The string "true" or "false", as the content file gives it. */
    public String linkEnabled;
}
