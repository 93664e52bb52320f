/*
 * Spring Data repository for relations, with derived finders and deletes on the plain specId
 * column.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessSpecRelation;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessSpecRelationRepository extends JpaRepository<BusinessSpecRelation, Long> {
    void deleteBySpecId(Long specId);

    /**
     * Removes every relation whose specId is any one of the given ids, as a single IN condition.
     */
    void deleteBySpecIdIn(Iterable<Long> specIds);

    List<BusinessSpecRelation> findBySpecId(Long specId);
}
