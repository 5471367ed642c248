/*
 * Empty model that implements TestContract.Model and adds no fields or behaviour.
 */
package com.dalneto.czdl.net.model;

import com.dalneto.czdl.net.contract.TestContract;

public class TestModel implements TestContract.Model {
}
