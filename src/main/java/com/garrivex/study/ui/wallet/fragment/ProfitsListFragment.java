/*
 * Shows a paged list of profit records, using coin or cash display mode according to the "type"
 * argument that newInstance stores. onViewCreated builds the adapter, an empty-state header that
 * starts hidden, and a next-page listener. onResume and the two event-bus handlers reload from the
 * first page, while scrolling loads further pages. Every request starts in performRequestGetList,
 * and its response reaches handleResponseGetList, which updates listData, the page cursor
 * strNextPage, the tips row and the header. After a successful first page, the rule link goes to
 * the host screen through modelViewRef, provided the host implements ProfitsDisplayView.
 */
package com.garrivex.study.ui.wallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentWalletProfitsListBinding;
import com.garrivex.study.databinding.ListItemProfitsHeaderProfitsEmptyBinding;
import com.garrivex.study.model.api.ProfitBean;
import com.garrivex.study.model.api.req.BalanceprofitsRequest;
import com.garrivex.study.model.api.resp.CoinprofitsResponse;
import com.garrivex.study.model.event.profits.BalanceChangedEvent;
import com.garrivex.study.model.event.profits.CoinExchangeEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.wallet.adapter.ProfitsListAdapter;
import com.garrivex.study.ui.wallet.contract.ProfitsDisplayContract;

import dev.droidx.widget.list.NpRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitsListFragment extends BaseFragment {

    public static final String TYPE_COIN = "coin";
    public static final String TYPE_CASH = "cash";

    /**
     * A weak link to the host screen, so this field does not keep the host from being collected;
     * it is null when the host does not implement the view interface.
     */
    WeakReference<ProfitsDisplayContract.ProfitsDisplayView> modelViewRef;

    /**
     * The framework restores arguments when it recreates the fragment, so onViewCreated reads the
     * type from them; TYPE_COIN selects coin mode and any other value falls back to cash mode.
     */
    public static ProfitsListFragment newInstance(String type, String title) {
        ProfitsListFragment fragment = new ProfitsListFragment();
        fragment.setFragmentTitle(title);
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    FragmentWalletProfitsListBinding dataBinding;

    ListItemProfitsHeaderProfitsEmptyBinding listHeaderDataBinding;

    ProfitsListAdapter listAdapter;

    /**
     * Passed to the adapter when it is created; handleResponseGetList changes it in place and then
     * calls notifyDataSetChanged.
     */
    List<ProfitBean> listData;

    /**
     * Page cursor sent as the request's p field: empty for the first page, otherwise the p value
     * returned by the previous response.
     */
    String strNextPage;

    String strExtraType;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wallet_profits_list;
    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            strExtraType = args.getString("type");
        }
        dataBinding = DataBindingUtil.bind(fragmentView);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        bindViewForListHeader();
        listData = new ArrayList<>();
        listAdapter = new ProfitsListAdapter(context(), listData);
        // Any type other than TYPE_COIN, including null when arguments are missing, selects cash
        // mode.
        if (TYPE_COIN.equals(strExtraType)) {
            listAdapter.setTypeOfCoin();
        } else {
            listAdapter.setTypeOfCash();
        }
        dataBinding.recyclerView.setAdapter(listAdapter);
        // The header starts hidden and becomes visible only when a first-page load succeeds with
        // no rows.
        dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView rv) {
                performRequestGetList(true);
            }
        });
        // Subscribes this fragment, so the two @Subscribe handlers below receive exchange and
        // balance events.
        registerToEventBus();
    }

    private void bindViewForListHeader() {
        // Inflated against the RecyclerView with attachToRoot false, so its layout params come
        // from that parent and addHeaderView does the adding; this needs dataBinding already
        // bound, which is why onViewCreated calls it after bind.
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.list_item_profits_header_profits_empty, dataBinding.recyclerView, false);
        if (listHeaderDataBinding != null) {
            listHeaderDataBinding.layoutHeaderContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        try {
            // Reloads the first page each time the fragment resumes, except when
            // peekOnResumeAgainOneshot returns true.
            if (!peekOnResumeAgainOneshot()) {
                performRequestGetList(false);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset before the check, so reattaching to a host that does not implement the view leaves
        // no stale link.
        modelViewRef = null;
        if (context instanceof ProfitsDisplayContract.ProfitsDisplayView) {
            modelViewRef = new WeakReference<>((ProfitsDisplayContract.ProfitsDisplayView) context);
        }
    }

    /**
     * isMore false restarts paging by clearing the cursor, and true asks for the page after the
     * last one received; the callback passes isMore on so the handler knows which kind of load it
     * answers.
     */
    private void performRequestGetList(boolean isMore) {
        if (!isMore) {
            strNextPage = "";
        }
        // only the cash list is requested; the coin list issues no request
        if (!TYPE_COIN.equals(strExtraType)) {
            BalanceprofitsRequest req = new BalanceprofitsRequest();
            req.setP(strNextPage);
            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req, new RetrofitService.DataCallback<CoinprofitsResponse>() {
                @Override
                public void onComplete(CoinprofitsResponse resp) {
                    handleResponseGetList(isMore, resp);
                }
            });
        }
    }

    private void handleResponseGetList(boolean isMore, CoinprofitsResponse resp) {
        // Ends the list's next-page loading state first, on success and on failure; failures also
        // call notifyNextPageFailed below.
        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (resp != null) {
            if (resp.isSuccess()) {
                // A first-page load replaces the rows; a next-page load appends to them.
                if (!isMore) {
                    listData.clear();
                }
                if (resp.getList() != null) {
                    listData.addAll(resp.getList());
                }
                if (!isMore) {
                    listAdapter.setTips(resp.getTips());
                }
                // A non-empty p means more pages remain. Example: the first load returns 20 rows
                // and p "2", so the cursor becomes "2", paging stays on and the tips stay hidden.
                // The next load sends "2" and appends its rows. If that response has an empty p,
                // paging stops and the tips show, because the list now holds rows.
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    listAdapter.showTips(false);
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    dataBinding.recyclerView.setHasNextPage(false);
                    if (listData.size() > 0) {
                        listAdapter.showTips(true);
                    } else {
                        listAdapter.showTips(false);
                    }
                }
                if (!isMore) {
                    updateViewStateForRuleUrl(resp.getRuleurl());
                }
                if (!isMore) {
                    // The empty-state header is updated only on a first-page success, shown for
                    // zero rows and hidden otherwise; next-page loads leave it as it is.
                    if (listData.size() <= 0) {
                        if (listHeaderDataBinding != null) {
                            listHeaderDataBinding.layoutHeaderContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (listHeaderDataBinding != null) {
                            listHeaderDataBinding.layoutHeaderContent.setVisibility(View.GONE);
                        }
                    }
                }
                listAdapter.notifyDataSetChanged();
            } else {
                // A failed response shows the server message, or the generic network error text
                // when that message is empty, and keeps the rows already listed.
                String strTips = resp.getMsg();
                toast(TextUtils.isEmpty(strTips) ? getString(R.string.net_error) : strTips);
                if (isMore) {
                    dataBinding.recyclerView.notifyNextPageFailed();
                }
            }
        } else {
            // A null response is treated as a network error.
            toast(getString(R.string.net_error));
            if (isMore) {
                dataBinding.recyclerView.notifyNextPageFailed();
            }
        }
    }

    private void updateViewStateForRuleUrl(String url) {
        // Skips the call when the host never implemented the view or has already been collected.
        if (modelViewRef != null && (modelViewRef.get() != null)) {
            modelViewRef.get().onReceiveRuleUrl(url);
        }
    }

    /**
     * Runs on the main thread and reloads the first page after a coin exchange, unless the
     * activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForCoinExchangeEvent(CoinExchangeEvent event) {
        try {
            if (isActivityFinishing()) {
                // activity is finishing
                return;
            }
            performRequestGetList(false);
        } catch (Exception e) {
        }
    }

    /**
     * Same as the exchange handler: a balance change reloads the first page on the main thread,
     * unless the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForBalanceChangedEvent(BalanceChangedEvent event) {
        try {
            if (isActivityFinishing()) {
                // activity is finishing
                return;
            }
            performRequestGetList(false);
        } catch (Exception e) {
        }
    }

}
