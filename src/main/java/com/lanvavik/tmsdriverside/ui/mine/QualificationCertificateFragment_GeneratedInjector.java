/*
 * Declares one method that supplies dependencies into a given QualificationCertificateFragment
 * instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface QualificationCertificateFragment_GeneratedInjector {
  void injectQualificationCertificateFragment(
      QualificationCertificateFragment qualificationCertificateFragment);
}
