/*
 * Defines the Dagger component tree for the app: a root singleton component with nested
 * subcomponents for activity-retained, activity, fragment, view, view-with-fragment, ViewModel and
 * service lifetimes. Each parent reaches its child through a small module that registers the child
 * and binds the child's Builder to the matching Hilt builder interface, plus entry-point
 * interfaces the parent implements. The root must exist before any child is built. Each child sees
 * every binding of its ancestors, but a parent never sees its children's bindings. Scope
 * annotations make a scoped binding one instance per component instance, and injector interfaces
 * let components inject App, MainActivity and each listed fragment.
 */
package com.lanvavik.tmsdriverside;

import com.lanvavik.tmsdriverside.di.NetworkModule;
import com.lanvavik.tmsdriverside.di.RepositoryModule;
import com.lanvavik.tmsdriverside.ui.feedback.FeedbackFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.home.HomeFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.home.HomeViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.index.ExceptionReportFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.IndexFilterDialogFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.IndexFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.IndexSearchDialogFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.index.LocationMapFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.OperateFragmentCustom_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.OperateFragmentOther_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.OperateFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.SiteDetailFragmentCustom_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.SiteDetailFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.TaskDetailFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.TaskListFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.index.UpdateReceiptFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillDetailFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillListFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.login.LoginFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.login.ScanRegisterFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.login.ScanRegisterViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.login.UserViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.main.MainActivity_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.main.MainFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.message.MessageFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.message.MessageViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.AccountSettingFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.AddVehicleFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.AddVehicleViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.ChangePasswordFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.ChangePhoneFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.ChangePhoneViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.DriverAuthorizationFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.DriverAuthorizationViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.DriverLicenseFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.DriverSignatureFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.InvoiceAuthResultFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.MineExternalFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.MineFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.PdfViewerFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.SettingsFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.SettingsViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.mine.VehicleManagementFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.mine.VehicleManagementViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.searchhistory.SearchHistoryViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.splash.SplashFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.splash.SplashViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.temperatureandhumidity.THDetailFragment_GeneratedInjector;
import com.lanvavik.tmsdriverside.ui.temperatureandhumidity.THDetailViewModel_HiltModules;
import com.lanvavik.tmsdriverside.ui.webview.WebViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor means the holder is never instantiated; only its nested types are
   * used.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, this module names ActivityRetainedC as a child and so puts
   * ActivityRetainedC.Builder into the root graph.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Code that asks for Hilt's ActivityRetainedComponentBuilder receives this Builder. SingletonC
     * hands it out through the ActivityRetainedComponentBuilderEntryPoint it implements, and that
     * is how a retained component is created for an activity and kept across its configuration
     * changes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, this module makes ServiceC a direct child of the root with no link to
   * the activity branch. Service code can therefore use root bindings but nothing from the
   * activity-retained component or below.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, which SingletonC exposes through
     * ServiceComponentBuilderEntryPoint so that a service can build its own component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          AddVehicleViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          DriverAuthorizationViewModel_HiltModules.KeyModule.class,
          DriverLicenseViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IndexViewModel_HiltModules.KeyModule.class,
          InvoiceWaybillViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          QualificationCertificateViewModel_HiltModules.KeyModule.class,
          RealNameVerificationViewModel_HiltModules.KeyModule.class,
          RepositoryModule.class,
          ScanRegisterViewModel_HiltModules.KeyModule.class,
          SearchHistoryViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          THDetailViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VehicleManagementViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC installs RepositoryModule, so repository bindings may depend on
    // NetworkModule bindings from the root, while the root cannot depend on repositories. It also
    // carries each view model's KeyModule and the builder modules for ActivityC and ViewModelC, so
    // activities and view models share one instance of each @ActivityRetainedScoped binding. The
    // KeyModule list here and the BindsModule list in ViewModelC name the same nineteen view
    // models, and an added view model belongs in both.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component sees retained and
   * root bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through ActivityComponentBuilderEntryPoint. A new
     * ActivityC is built for each activity instance, while its retained parent may outlive that
     * instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC. View models can
   * therefore use retained-scope bindings but nothing scoped to a single activity instance,
   * fragment or view.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder. ActivityC and FragmentC descend from
     * ActivityRetainedC, so they can see this builder, and the view-model factory entry points on
     * ActivityC use it to create ViewModelC instances.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC injects MainActivity and supplies the default view-model factories through the
    // ActivityEntryPoint and ActivityCreatorEntryPoint it implements. Its builder modules make
    // FragmentC and ViewC its children, and it exposes their builders through
    // FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of ActivityC, so a view built directly on an activity gets activity
   * bindings but none from a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, which ActivityC hands out through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, so fragment injection sees activity, retained and root
   * bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, which is read through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FeedbackFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ExceptionReportFragment_GeneratedInjector,
      IndexFilterDialogFragment_GeneratedInjector,
      IndexFragment_GeneratedInjector,
      IndexSearchDialogFragment_GeneratedInjector,
      LocationMapFragment_GeneratedInjector,
      OperateFragmentCustom_GeneratedInjector,
      OperateFragmentOther_GeneratedInjector,
      OperateFragment_GeneratedInjector,
      SiteDetailFragmentCustom_GeneratedInjector,
      SiteDetailFragment_GeneratedInjector,
      TaskDetailFragment_GeneratedInjector,
      TaskListFragment_GeneratedInjector,
      UpdateReceiptFragment_GeneratedInjector,
      InvoiceWaybillDetailFragment_GeneratedInjector,
      InvoiceWaybillFragment_GeneratedInjector,
      InvoiceWaybillListFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ScanRegisterFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      AccountSettingFragment_GeneratedInjector,
      AddVehicleFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      DriverAuthorizationFragment_GeneratedInjector,
      DriverLicenseFragment_GeneratedInjector,
      DriverSignatureFragment_GeneratedInjector,
      InvoiceAuthResultFragment_GeneratedInjector,
      MineExternalFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PdfViewerFragment_GeneratedInjector,
      QualificationCertificateFragment_GeneratedInjector,
      RealNameVerificationFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      VehicleManagementFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      THDetailFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC implements one injector interface per listed fragment, and it can inject a
    // fragment only if that fragment's injector is listed. A @FragmentScoped binding gets one
    // instance per fragment component. FragmentC also supplies fragment-level view-model factories
    // through FragmentEntryPoint and exposes ViewWithFragmentC's builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, so a view inside a fragment sees fragment
   * bindings as well as every binding above them.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC hands
     * out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is a fragment's view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          AddVehicleViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          DriverAuthorizationViewModel_HiltModules.BindsModule.class,
          DriverLicenseViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IndexViewModel_HiltModules.BindsModule.class,
          InvoiceWaybillViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          QualificationCertificateViewModel_HiltModules.BindsModule.class,
          RealNameVerificationViewModel_HiltModules.BindsModule.class,
          ScanRegisterViewModel_HiltModules.BindsModule.class,
          SearchHistoryViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          THDetailViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VehicleManagementViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC installs each view model's BindsModule plus HiltViewModelFactory's module, and
    // the factory reads the resulting view-model providers through ViewModelFactoriesEntryPoint. A
    // @ViewModelScoped binding lives as long as one ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
