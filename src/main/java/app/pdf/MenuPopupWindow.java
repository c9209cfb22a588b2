/*
 * Builds, in the constructor alone, a popup window whose content is a vertical RecyclerView of
 * menu rows. Titles from contentList are added to a menu object first, then the items of the menu
 * resource are inflated after them. Each item's icon and title are then copied into a MenuItemInfo
 * row for a MenuAdapter. The popup gets a content view only when at least one row exists, so a
 * menuRes of -1 leaves it without content.
 */
package app.pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.menu.MenuAdapter;
import com.galdetro.documentscanner.R;

import java.util.ArrayList;

import p.G0_2;

public final class MenuPopupWindow extends PopupWindow{

    public final AppCompatImageButton anchorButton;
    public MenuAdapter adapter;
    public final RecyclerView menuList;

    public MenuPopupWindow(final Context context, final Activity activity,final AppCompatImageButton anchorView, final int menuRes, ArrayList<String> contentList) {
        super(context);

        anchorButton= anchorView;

                 LayoutInflater  layoutInflator = LayoutInflater.from(context);

                View customView = layoutInflator.inflate(R.layout.menu_popup_original, null);


                menuList = customView.findViewById(R.id.id_items_list);
                menuList.setHasFixedSize(true);
                menuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                menuList.addItemDecoration(new androidx.recyclerview.widget.r_2(context));


                final ArrayList<MenuItemInfo> menuItemInfos = new ArrayList<>();

                // -1 means there is no menu resource. contentList is then ignored too, since it is
                // only read inside this branch.
                if (menuRes != -1) {
                    o.k_2 m = (o.k_2) new G0_2(activity, null).D;

                      if (contentList != null) {
                        for (String title : contentList)
                            m.a(0, 0, 0, title);
                    }

                    activity.getMenuInflater().inflate(menuRes, m);

                     int i = 0;
                    while (i < m.G.size()) {
                        Drawable icon = m.getItem (i).getIcon();
                        String title = m.getItem (i).getTitle().toString();
                        LinearLayout linearLayout = (LinearLayout)  m.getItem (i).getActionView();

                        MenuItemInfo itemInfo = new MenuItemInfo();
                        // The pre-increment both advances the loop and makes order 1-based: the
                        // first item gets order 1 and the third gets 3.
                        itemInfo.order = ++i;
                        itemInfo.icon = icon;
                        itemInfo.title = title;
                        menuItemInfos.add(itemInfo);
                    }
                }

                if (!menuItemInfos.isEmpty()) {
                    adapter = new MenuAdapter(menuItemInfos, anchorView, activity);
                    menuList.setAdapter(adapter);

                    this.setContentView(customView);

                }
    }


}
