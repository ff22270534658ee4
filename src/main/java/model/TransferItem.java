package model;

/**
 * A transition row of the movie screen: icon resource, label and transition type.
 */
public class TransferItem {
    public final int icon;
    public final String name;
    public final int type;

    public TransferItem(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }
}
