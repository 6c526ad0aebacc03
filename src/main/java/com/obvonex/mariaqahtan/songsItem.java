/*
 * Holds one song entry: its title, an id and an int used as the image resource for its row, with
 * plain getters and setters.
 */
package com.obvonex.mariaqahtan;

public class songsItem {
    String Title;
    int userPhoto;
    int songID;

    public songsItem() {
    }

    /**
     * Arguments come in title, id, photo order, unlike the order the fields are declared in.
     */
    public songsItem(String title, int songID, int userPhoto) {
        this.Title = title;
        this.userPhoto = userPhoto;
        this.songID = songID;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setSongID(int songID) {
        this.songID = songID;
    }

    public void setUserPhoto(int userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getSongID() {
        return this.songID;
    }

    public int getUserPhoto() {
        return this.userPhoto;
    }
}
