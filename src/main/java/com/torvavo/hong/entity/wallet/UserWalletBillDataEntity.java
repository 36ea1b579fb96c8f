/*
 * Wraps a public list of UserWalletBillEntity bill records that starts empty.
 */
package com.torvavo.hong.entity.wallet;

import java.util.ArrayList;
import java.util.List;

public class UserWalletBillDataEntity {

    public List<UserWalletBillEntity> list = new ArrayList<>();
}
