/*
 * Named list of items, built either by converting each item of a GroupData with an ItemConverter
 * or by copying an existing ItemList; in both cases items is a new ArrayList made by this group.
 */
package session;

import java.util.ArrayList;

import mapping.ItemConverter;
import util.CollectionUtils;
import util.GroupData;
import util.ItemList;

public final class ItemGroup {
    public final ArrayList items;
    public final String name;

    public ItemGroup(GroupData groupData) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.name = groupData.name;
        ItemConverter predicate = new ItemConverter(27);
        arrayList.addAll(CollectionUtils.map(groupData.items, predicate));
    }

    public ItemGroup(String str, ItemList itemList) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.addAll(itemList);
        this.name = str;
    }
}
