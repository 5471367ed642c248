/*
 * Edits the home menu as two four-column grids: the user's own items and the rest. Tapping an item
 * moves it to the other grid and sets its checked flag to match. onCreate wires both adapters,
 * then asks the presenter for the current split. getMainModuleSucc with two lists fills the grids.
 * Saving sends the first grid's items, and the no-argument getMainModuleSucc then posts a refresh
 * event and closes the screen.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.HomeMenuBean;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.adapter.MenuMoreAdapter;
import com.dalneto.czdl.net.contract.MoreItemChooseContract;
import com.dalneto.czdl.net.presenter.MenuMorePresenter;
import com.dalneto.czdl.view.FullyGridLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多：首页菜单的选择。上面是用户的菜单(点击移除)，下面是其余菜单(点击添加)，保存后首页菜单刷新
 */
public class MenuMoreActivity extends BaseActivity implements MoreItemChooseContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.menu_mine_rv)
    RecyclerView menuMineRv;
    @BindView(R.id.menu_other_rv)
    RecyclerView menuOtherRv;

    private MenuMorePresenter presenter;
    private MenuMoreAdapter mineAdapter;
    private MenuMoreAdapter otherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_more);
        ButterKnife.bind(this);
        tvTitle.setText("更多");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Both grids share one setup; their click listeners differ only in direction and in the
        // checked value, which is true when an item moves into the user's grid.
        mineAdapter = initMenu(menuMineRv);
        otherAdapter = initMenu(menuOtherRv);
        mineAdapter.setOnItemClickListener((adapter, view, position) -> move(mineAdapter, otherAdapter, position, false));
        otherAdapter.setOnItemClickListener((adapter, view, position) -> move(otherAdapter, mineAdapter, position, true));
        // A tap is dropped when AppUtil.isFastClick returns true; otherwise the user's grid, in
        // its current order, is what gets saved.
        tvSave.setOnClickListener(v -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            presenter.getSaveMoudle(mineAdapter.getData());
        });

        // The listeners above refer to presenter before it is assigned, but no tap can reach them
        // until onCreate has returned, and by then it is set.
        presenter = new MenuMorePresenter(this, this);
        presenter.getMainModule("01");
    }

    private MenuMoreAdapter initMenu(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        MenuMoreAdapter adapter = new MenuMoreAdapter(this);
        adapter.setShowRight(true);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * 把一个菜单从from移到to，checked标记它是否在用户的菜单里
     */
    private void move(MenuMoreAdapter from, MenuMoreAdapter to, int position, boolean checked) {
        // Removing at position shifts later items down, and the item is appended to the end of the
        // destination; e.g. tapping position 1 in a user grid of A,B,C leaves A,C and puts B last
        // in the other grid with checked false.
        HomeMenuBean.CyListBean item = from.getData().remove(position);
        item.setChecked(checked);
        to.getData().add(item);
        // Both adapters are refreshed in full because both lists changed.
        from.notifyDataSetChanged();
        to.notifyDataSetChanged();
    }

    @Override
    public void getMainModuleSucc(List<HomeMenuBean.CyListBean> selected, List<HomeMenuBean.CyListBean> unselected) {
        // A null list becomes empty, and each item's checked flag is reset from the list it
        // arrived in, whatever value it carried before.
        List<HomeMenuBean.CyListBean> mine = selected == null ? new ArrayList<>() : selected;
        List<HomeMenuBean.CyListBean> other = unselected == null ? new ArrayList<>() : unselected;
        for (HomeMenuBean.CyListBean item : mine) {
            item.setChecked(true);
        }
        for (HomeMenuBean.CyListBean item : other) {
            item.setChecked(false);
        }
        mineAdapter.setNewData(mine);
        otherAdapter.setNewData(other);
    }

    /**
     * Runs after a successful save: a MsgEvent named updateHomeEleData goes out on the default
     * EventBus so subscribers can reload the menu, then the activity closes.
     */
    @Override
    public void getMainModuleSucc() {
        showText("保存成功");
        EventBus.getDefault().post(new MsgEvent("updateHomeEleData", null));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and dropped before super.onDestroy.
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
