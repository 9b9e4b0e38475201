/*
 * Holds a contact's id, name and photo plus a list of mask paths; ContactIconAdapter draws this
 * mask, or a circle when the list is null or empty.
 */
package com.bramerel.beautifulwidgets.item;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ItemContact {
    public String id;
    public String name;
    public String photo;
    public ArrayList<String> mask;

    /**
     * Copies id, name and photo, and gives the copy a one-entry mask list holding str.
     */
    public ItemContact(ItemContact itemContact, String str) {
        this.id = itemContact.id;
        this.name = itemContact.name;
        this.photo = itemContact.photo;
        ArrayList<String> arrayList = new ArrayList<>();
        this.mask = arrayList;
        arrayList.add(str);
    }

    public ItemContact(String str, String str2, String str3) {
        this.id = str;
        this.name = str2;
        this.photo = str3;
    }

    public ItemContact() {
    }
}
