/*
 * Spring Data repository for characteristic uses whose queries Spring Data derives from the method
 * names.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessSpecCharacteristicUseRepository extends JpaRepository<BusinessSpecCharacteristicUse, Long> {
    /**
     * Returns null rather than an Optional when no row has this id.
     */
    BusinessSpecCharacteristicUse findBySpecCharUseId(Long specCharUseId);

    /**
     * The underscore steps into the businessSpec association and matches its specId.
     */
    List<BusinessSpecCharacteristicUse> findByBusinessSpec_SpecId(Long specId);

    List<BusinessSpecCharacteristicUse> findByBusinessSpec_SpecIdAndCharSpecId(Long specId, Long charSpecId);
}
