/*
 * Three empty interfaces. Unlike the other contracts, Presenter does not extend IClear and View
 * does not extend BaseView.
 */
package com.dalneto.czdl.net.contract;

public interface TestContract {
    interface Presenter {
    }

    interface View{
    }

    interface Model {
    }
}
