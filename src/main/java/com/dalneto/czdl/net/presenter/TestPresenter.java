/*
 * Implements TestContract.Presenter with no members of its own.
 */
package com.dalneto.czdl.net.presenter;

import com.dalneto.czdl.net.contract.TestContract;

public class TestPresenter implements TestContract.Presenter {
}
