/*
 * Shows the server list as two tabs, "all locations" and "recommended", in a ViewPager, each
 * backed by a ServerTabFragment. Both tabs receive the same server list and loading state.
 * fetchServers builds a Firestore query on the "Servers" collection that keeps documents whose
 * "status" equals true and orders them by "premium" ascending. It turns the query's snapshot
 * listener into an Observable, maps each snapshot to servers, and passes the results or errors to
 * the presenter, which owns the subscription. Errors open a confirm dialog whose OK returns home.
 * setupViews fills tabFragments, so tab-level updates only reach tabs after it has run.
 */
package app.blt.vpn.ui.servers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.Server;
import app.melnerix.vpn.presentation.servers.ServerListPresenter;


import com.google.android.material.tabs.TabLayout;

import app.blt.vpn.ViewIds;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import shared.app.core.common.di.component.AppComponent;
import app.dialog.ConfirmDialogFragment;
import app.events.FragmentAction;
import app.billing.play.ServerMapper;
import vpn.client.app.ui.servers.tab.ServerTabFragment;

import app.util.CommonUtils;
import e.d.d.o.h0.l0;
import e.d.d.o.h0.m0;
import e.d.d.o.h0.t;
import e.d.d.o.j_2;
import e.d.d.o.l;
import e.d.d.o.o;
import e.d.d.o.w;
import e.d.d.o.y;
import e.d.e.a.s;
import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListFragment extends BaseFragment implements ServerListView {
    /**
     * Filled by injectDependencies through appComponent.inject. getPresenter and fetchServers
     * throw an uninitialized-property exception if it is still null, so injection must happen
     * before either is called.
     */
    public ServerListPresenter presenter;
    /**
     * List order is pager order: index 0 is the all-location tab and index 1 the recommended tab,
     * matching getPageTitle. The pager adapter, setLoading and showServers all read this one list.
     */
    public final List<ServerTabFragment> tabFragments = new ArrayList<>();

    /**
     * Static handler for the left header button; it posts showHomeAction so the host navigates
     * back to the home screen.
     */
    public static final void onLeftButtonClick(ServerListFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonUtils.postEvent(this$0, FragmentAction.showHomeAction);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.inject(this);
    }

    @Override
    public BaseView asView() {
        return this;
    }

    @Override
    public void setupViews() {
        View view;
        Iterable indices;
        ((ImageButton) (getView() == null ? null : getView().findViewById(ViewIds.btnLeft))).setOnClickListener(clicked -> onLeftButtonClick(this, clicked));
        List<ServerTabFragment> allLocationList = this.tabFragments;
        // Each tab gets an EXTRA_SCREEN argument naming which list it represents; the string set
        // here is the tab's only identity.
        Intrinsics.checkNotNullParameter("ALL_LOCATION", "tab");
        Bundle allLocationBundle = new Bundle();
        allLocationBundle.putString("EXTRA_SCREEN", "ALL_LOCATION");
        ServerTabFragment allLocationFragment = new ServerTabFragment();
        allLocationFragment.setArguments(allLocationBundle);
        ((List) allLocationList).add(allLocationFragment);
        List<ServerTabFragment> recommendedList = this.tabFragments;
        Intrinsics.checkNotNullParameter("RECOMMENDED", "tab");
        Bundle recommendedBundle = new Bundle();
        recommendedBundle.putString("EXTRA_SCREEN", "RECOMMENDED");
        ServerTabFragment recommendedFragment = new ServerTabFragment();
        recommendedFragment.setArguments(recommendedBundle);
        ((List) recommendedList).add(recommendedFragment);
        ((ViewPager) (getView() == null ? null : getView().findViewById(ViewIds.viewPager))).setAdapter(new ServerPagerAdapter(getChildFragmentManager()));
        TabLayout tabLayout = (TabLayout) (getView() == null ? null : getView().findViewById(ViewIds.tabLayout));
        if (getView() == null) {
            view = null;
        } else {
            view = getView().findViewById(ViewIds.viewPager);
        }
        // setupWithViewPager builds one tab per adapter page, titled by getPageTitle, so the tab
        // count below equals tabFragments.size().
        tabLayout.setupWithViewPager((ViewPager) view);
        TabLayout styledTabLayout = (TabLayout) (getView() == null ? null : getView().findViewById(ViewIds.tabLayout));
        Intrinsics.checkNotNullExpressionValue(styledTabLayout, "tabLayout");
        TabLayout tabs = styledTabLayout;
        Intrinsics.checkNotNullParameter(tabs, "<this>");
        // Indices run from 0 to tabCount-1; with the two pages added above that is 0 and 1. With
        // zero tabs, IntRange(0, -1) is empty and the loop does nothing.
        int tabCount = tabs.getTabCount();
        if (tabCount <= Integer.MIN_VALUE) {
            kotlin.ranges.IntRange.Companion companion = kotlin.ranges.IntRange.Companion;
            indices = companion.getEMPTY();
        } else {
            indices = new kotlin.ranges.IntRange(0, tabCount - 1);
        }
        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            LinearLayout tabView = null;
            View child = null;
            TabLayout.Tab tab = tabs.getTabAt(((kotlin.collections.IntIterator) indexIterator).nextInt());
            // The label is taken as child 1 of the tab's own view; a missing tab, a missing view
            // or a non-TextView child is skipped instead of failing.
            if (!(tab == null || (tabView = tab.view) == null)) {
                child = tabView.getChildAt(1);
            }
            TextView textView = child instanceof TextView ? (TextView) child : null;
            if (textView != null) {
                // Letter spacing is in ems, so 0.12 adds 12% of the text size between characters
                // on every tab label.
                textView.setLetterSpacing(0.12f);
            }
        }
    }

    @Override
    public void fetchServers() {
        // Both the presenter and its serverRepository must be initialised; otherwise the branches
        // at the end throw an uninitialized-property exception naming the missing one.
        ServerListPresenter serverListPresenter = this.presenter;
        if (serverListPresenter != null) {
            if (serverListPresenter.serverRepository != null) {
                e.d.d.d_2 firebaseApp = e.d.d.d_2.d();
                CommonUtils.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                o component = firebaseApp.d.a(o.class);
                CommonUtils.checkNotNull(component, "Firestore component is not present.");
                l firestore;
                // Instances are cached under the key "(default)". The lookup and the
                // create-then-put run under one lock, so concurrent callers get the same instance
                // instead of creating two.
                synchronized (component) {
                    firestore = component.a.get("(default)");
                    if (firestore == null) {
                        firestore = l.b(component.c_5, component.b, component.d, "(default)", component, component.e);
                        component.a.put("(default)", firestore);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
                w serversQuery = firestore.a("Servers");
                Boolean statusValue = Boolean.TRUE;
                j_2 statusPath = j_2.a("status");
                t.a equalOp = t.a.EQUAL;
                t.a arrayContainsOp = t.a.ARRAY_CONTAINS;
                t.a arrayContainsAnyOp = t.a.ARRAY_CONTAINS_ANY;
                t.a notInOp = t.a.NOT_IN;
                t.a inOp = t.a.IN;
                CommonUtils.checkNotNull(statusPath, "Provided field path must not be null.");
                CommonUtils.checkNotNull(equalOp, "Provided op must not be null.");
                // The value true is converted for the "status" path along one of two routes,
                // chosen by a check on the path, before the equality filter is built from it.
                s filterValue = statusPath.a_4.B() ? serversQuery.b(statusValue) : serversQuery.b.f.e(statusValue, false);
                e.d.d.o.h0.s statusFilter = e.d.d.o.h0.s.b(statusPath.a_4, equalOp, filterValue);
                t.a filterOp = statusFilter.a_4;
                // When the new filter takes this branch, it enforces the rule in its own message:
                // every non-equality filter must be on one field. Any existing first orderBy is
                // then validated against that field.
                if (statusFilter.c()) {
                    e.d.d.o.j0.j_2 existingInequalityField = serversQuery.a_4.g();
                    e.d.d.o.j0.j_2 newInequalityField = statusFilter.c;
                    if (existingInequalityField != null && !existingInequalityField.equals(newInequalityField)) {
                        String message = String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'",
                                existingInequalityField.h(), newInequalityField.h());
                        throw new IllegalArgumentException(message);
                    }
                    e.d.d.o.j0.j_2 firstOrderByField = serversQuery.a_4.c();
                    if (firstOrderByField != null) {
                        serversQuery.d(firstOrderByField, newInequalityField);
                    }
                }
                m0 coreQuery = serversQuery.a_4;
                t.a notEqualOp = t.a.NOT_EQUAL;
                // The new filter's op ordinal selects the list of ops that may not appear
                // alongside it. Any ordinal without a case gets an empty list, so no existing
                // filter can conflict.
                int ordinal = filterOp.ordinal();
                List conflictingOps;
                if (ordinal != 3) {
                    switch (ordinal) {
                        case 6:
                            conflictingOps = Arrays.asList(new t.a[]{arrayContainsOp, arrayContainsAnyOp, notInOp});
                            break;
                        case 7:
                            conflictingOps = Arrays.asList(new t.a[]{arrayContainsOp, arrayContainsAnyOp, inOp, notInOp});
                            break;
                        case 8:
                            conflictingOps = Arrays.asList(new t.a[]{arrayContainsAnyOp, inOp, notInOp});
                            break;
                        case 9:
                            conflictingOps = Arrays.asList(new t.a[]{arrayContainsOp, arrayContainsAnyOp, inOp, notInOp, notEqualOp});
                            break;
                        default:
                            conflictingOps = new ArrayList<>();
                            break;
                    }
                } else {
                    conflictingOps = Arrays.asList(new t.a[]{notEqualOp, notInOp});
                }
                Iterator<t> filterIterator = coreQuery.d.iterator();
                t.a conflictingOp;
                // Scans the query's existing filters and stops at the first whose op is in the
                // conflict list. When there are no filters, or none conflict, conflictingOp ends
                // as null and the query passes.
                while (true) {
                    if (!filterIterator.hasNext()) {
                        conflictingOp = null;
                        break;
                    }
                    t existingFilter = filterIterator.next();
                    if (!(existingFilter instanceof e.d.d.o.h0.s)) {
                        continue;
                    }
                    conflictingOp = ((e.d.d.o.h0.s) existingFilter).a_4;
                    if (conflictingOps.contains(conflictingOp)) {
                        break;
                    }
                }
                if (conflictingOp != null) {
                    StringBuilder builder = new StringBuilder();
                    // Meeting the same op again gives the "more than one" message; a different
                    // conflicting op gives a message naming both ops.
                    if (conflictingOp == filterOp) {
                        String message = builder.append("Invalid Query. You cannot use more than one '").append(filterOp.b)
                                .append("' filter.").toString();
                        throw new IllegalArgumentException(message);
                    }
                    String message = builder.append("Invalid Query. You cannot use '").append(filterOp.b)
                            .append("' filters with '").append(conflictingOp.b).append("' filters.").toString();
                    throw new IllegalArgumentException(message);
                }
                m0 baseQuery = serversQuery.a_4;
                // Further filter assertions: filtering is refused for a document query, only one
                // inequality field is allowed, and the first orderBy must match that field.
                e.d.d.o.m0.a.c(!baseQuery.i(), "No filter is allowed for document query");
                e.d.d.o.j0.j_2 inequalityField;
                if (statusFilter.c()) {
                    inequalityField = statusFilter.c;
                } else {
                    inequalityField = null;
                }
                e.d.d.o.j0.a queryInequalityField = baseQuery.g();
                e.d.d.o.m0.a.c(queryInequalityField == null || inequalityField == null || queryInequalityField.equals(inequalityField), "Query must only have one inequality field");
                e.d.d.o.m0.a.c(baseQuery.a_4.isEmpty() || inequalityField == null || baseQuery.a_4.get(0).b.equals(inequalityField),
                        "First orderBy must match inequality field");
                List filters = baseQuery.d;
                // The filter list is copied and a new query object is built, so baseQuery keeps
                // its old filters and the status filter exists only in filteredQuery.
                ArrayList newFilters = new ArrayList<>(filters);
                newFilters.add(statusFilter);
                m0 filteredQuery = new m0(baseQuery.e_4, baseQuery.f, newFilters, baseQuery.a_4, baseQuery.g, baseQuery.h, baseQuery.i, baseQuery.j);
                l queryFirestore = serversQuery.b;
                if (queryFirestore == null) {
                    throw null;
                }
                j_2 premiumPath = j_2.a("premium");
                CommonUtils.checkNotNull(premiumPath, "Provided field path must not be null.");
                e.d.d.o.j0.j_2 premiumField = premiumPath.a_4;
                // Ordering must come before any start or end cursor; a cursor already set here
                // makes the premium orderBy invalid.
                if (filteredQuery.i != null) {
                    throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
                }
                if (filteredQuery.j != null) {
                    throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
                }
                e.d.d.o.j0.j_2 filteredInequalityField = filteredQuery.g();
                // With no orderBy yet, an existing inequality field must be "premium" itself,
                // because the first orderBy added below becomes the query's leading order.
                if (filteredQuery.c() == null && filteredInequalityField != null && !premiumField.equals(filteredInequalityField)) {
                    String fieldName = filteredInequalityField.h();
                    String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                            fieldName, fieldName, premiumField.h());
                    throw new IllegalArgumentException(message);
                }
                l0.a ascending = l0.a.ASCENDING;
                l0 premiumOrder = new l0(ascending, premiumField);
                e.d.d.o.m0.a.c(!filteredQuery.i(), "No ordering is allowed for document query");
                // A second check of the same rule when the query has no orderBys: an inequality
                // field that differs from the new order's field fails the assertion.
                if (filteredQuery.a_4.isEmpty()) {
                    e.d.d.o.j0.a firstInequalityField = filteredQuery.g();
                    if (firstInequalityField != null && !firstInequalityField.equals(premiumOrder.b)) {
                        e.d.d.o.m0.a.a("First orderBy must match inequality field");
                        throw null;
                    }
                }
                List orderBys = filteredQuery.a_4;
                ArrayList newOrderBys = new ArrayList<>(orderBys);
                // The premium ascending order is appended after any existing orderBys, building
                // orderedQuery from copies as with the filter above.
                newOrderBys.add(premiumOrder);
                m0 orderedQuery = new m0(filteredQuery.e_4, filteredQuery.f, filteredQuery.d, newOrderBys, filteredQuery.g, filteredQuery.h, filteredQuery.i, filteredQuery.j);
                w query = new w(orderedQuery, queryFirestore);
                Intrinsics.checkNotNullExpressionValue(query, "Firebase.firestore\n     \u2026uery.Direction.ASCENDING)");
                Intrinsics.checkNotNullParameter(query, "<this>");
                // Each subscription registers its own snapshot listener through
                // listenQuerySubscribe and pushes snapshots into the emitter. The map step then
                // turns each snapshot into a server list with ServerMapper.mapServers.
                Observable snapshots = Observable.create(emitter -> CommonUtils.listenQuerySubscribe(query, emitter));
                Intrinsics.checkNotNullExpressionValue(snapshots, "create { emitter ->\n    \u2026teListener(emitter)\n    }");
                Observable observable = snapshots.map((io.reactivex.functions.Function<y, List>) ServerMapper::mapServers);
                Intrinsics.checkNotNullExpressionValue(observable, "Firebase.firestore\n     \u2026map servers\n            }");
                BaseView view = serverListPresenter.view;
                // Success goes to onServersLoaded and any error to onServersFailed. Both run
                // inside observableWithFinally, which is given the presenter's view.
                io.reactivex.disposables.Disposable disposable = observable.compose(upstream -> CommonUtils.observableWithFinally(view, upstream))
                        .subscribe(servers -> ServerListPresenter.onServersLoaded(serverListPresenter, (List) servers),
                        error -> ServerListPresenter.onServersFailed(serverListPresenter, (Throwable) error));
                Intrinsics.checkNotNullExpressionValue(disposable, "serverRepository\n       \u2026wError(it)\n            })");
                // The subscription is added to the presenter's disposable container, so the
                // Firestore listener lives until that container is disposed.
                DisposableKt.addTo(disposable, serverListPresenter.getDisposable());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("serverRepository");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Without a context the fragment is not attached, so no dialog is shown and the error is
        // dropped.
        Context context = getContext();
        if (context != null) {
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // Dialog confirmation returns the user to the home screen
            final class ShowHomeAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
                @Override
                public Unit invoke() {
                    ServerListFragment fragment = ServerListFragment.this;
                    CommonUtils.postEvent(fragment, FragmentAction.showHomeAction);
                    return Unit.INSTANCE;
                }

                public ShowHomeAction() {
                    super(0);
                }
            }
            ShowHomeAction action = new ShowHomeAction();
            String message = throwable.getLocalizedMessage();
            // getLocalizedMessage may return null, for example for an exception built without a
            // message; the fixed text keeps the dialog body non-empty.
            if (message == null) {
                message = "Server error...";
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(message, "message");
            ConfirmDialogFragment fragmentDialog = new ConfirmDialogFragment();
            String titleText = context.getString(R.string.alert_dialog_title);
            Intrinsics.checkNotNullExpressionValue(titleText, "context.getString(R.string.alert_dialog_title)");
            fragmentDialog.setTitle(titleText);
            // Tapping OK runs ShowHomeAction, which posts showHomeAction. Dismissing the dialog
            // any other way leaves the user on this screen.
            fragmentDialog.onPositiveClick = action;
            fragmentDialog.setMessage(message);
            String okText = context.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(okText, "context.getString(R.string.ok)");
            fragmentDialog.setPositiveText(okText);
            // The dialog is shown in the child fragment manager under the tag "showMessage", so
            // its lifecycle follows this fragment.
            fragmentDialog.show(fragmentManager, "showMessage");
        }
    }

    @Override
    public BasePresenter<ServerListView> getPresenter() {
        // Unlike the public field, this accessor never returns null; it throws when injection has
        // not filled the presenter.
        ServerListPresenter serverListPresenter = this.presenter;
        if (serverListPresenter != null) {
            return serverListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onResume() {
        // Passes colorPrimary to setStatusBarColorDefault while the activity is attached. onPause passes
        // colorNavBottomBackground, so the two calls must stay paired.
        super.onResume();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            CommonUtils.setStatusBarColorDefault(activity, R.color.colorPrimary, false, 2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            CommonUtils.setStatusBarColorDefault(activity, R.color.colorNavBottomBackground, false, 2);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The loading flag is forwarded to every tab. Before setupViews the list is empty, so
        // calls made then change nothing.
        for (ServerTabFragment serverTabFragment : this.tabFragments) {
            serverTabFragment.setLoading(isLoading);
        }
    }

    @Override
    public void showServers(List<Server> list) {
        for (ServerTabFragment serverTabFragment : this.tabFragments) {
            // Both tabs receive the identical list; any difference between the tabs lies inside
            // ServerTabFragment.
            serverTabFragment.showServers(list);
        }
    }

    public final class ServerPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        @Override
        public int getCount() {
            return ServerListFragment.this.tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in setupViews instead of creating new ones, so updates
            // sent through tabFragments reach the fragments the pager shows.
            return ServerListFragment.this.tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int resourceId;
            Context context;
            // Position 0 is titled from tab_all_location and every other position from
            // tab_recommended. Both return null when the fragment has no context.
            if (position == 0) {
                context = ServerListFragment.this.getContext();
                if (context == null) {
                    return null;
                }
                resourceId = R.string.tab_all_location;
            } else {
                context = ServerListFragment.this.getContext();
                if (context == null) {
                    return null;
                }
                resourceId = R.string.tab_recommended;
            }
            return context.getString(resourceId);
        }

        public ServerPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state; the other tab stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(ServerListFragment.this, "this$0");
            Intrinsics.checkNotNullParameter(fm, "fm");
        }
    }
}
