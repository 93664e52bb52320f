/*
 * Spring Data repository giving menus the inherited CRUD and paging operations, keyed by a Long
 * id.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessMenu;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessMenuRepository extends JpaRepository<BusinessMenu, Long> {
}
