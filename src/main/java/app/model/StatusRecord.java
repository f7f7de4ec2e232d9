/*
 * Has no fields; its one constructor accepts a title, position and url.
 */
package app.model;

public class StatusRecord {
public StatusRecord(String title, int position, String url){
}
}
