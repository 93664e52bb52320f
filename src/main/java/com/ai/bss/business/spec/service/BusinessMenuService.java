/*
 * Service contract for menus; the test expects acquire to give null for an unknown id and find-all
 * to accept a null filter.
 */
package com.ai.bss.business.spec.service;

import com.ai.bss.business.spec.model.BusinessMenu;

import java.util.List;

public interface BusinessMenuService {
    BusinessMenu saveBusinessMenu(BusinessMenu businessMenu);

    List<BusinessMenu> saveBusinessMenu(Iterable<BusinessMenu> businessMenus);

    BusinessMenu acquireBusinessMenu(Long menuId);

    List<BusinessMenu> findAllBusinessMenus(BusinessMenu businessMenu);
}
